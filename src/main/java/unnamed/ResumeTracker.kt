package unnamed

import android.os.SystemClock

/** Counts the home screen's resumes in this process and when the last one was (elapsed realtime). */
object ResumeTracker {
    @JvmStatic var resumeCount: Int = 0
        private set
    @JvmStatic var lastResumeTime: Long = 0L
        private set

    @JvmStatic
    fun onResume() {
        // Counts every call; resumeCount starts at 0 in each process.
        resumeCount++
        lastResumeTime = SystemClock.elapsedRealtime()
    }
}
