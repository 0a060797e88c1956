package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheFileWriter {
  public File file;
  public DataSpec metadataSink;
  public long bytesWritten;
  public long startOffset;
  public long sizeLimit;
  public final FileCache cache;
  public OutputStream outputStream;
  public ReusableBufferedOutputStream bufferedStream;
  public final int bufferSize;
  public final long maxCacheSize;

  public CacheFileWriter(FileCache cache) {
    cache.getClass();
    this.cache = cache;
    this.maxCacheSize = 5242880L;
    this.bufferSize = 20480;
  }

  public final void commitEntry() throws IOException {
    OutputStream out = this.outputStream;
    if(out == null) {
      return;
    }
    try {
      out.flush();
    } catch (Throwable e) {
      AndroidVersion.closeQuietly(this.outputStream);
      this.outputStream = null;
      File failedFile = this.file;
      this.file = null;
      failedFile.delete();
      throw e;
    }

    AndroidVersion.closeQuietly(this.outputStream);
    this.outputStream = null;
    File writtenFile = this.file;
    this.file = null;
    FileCache fileCache = this.cache;
    long length = this.bytesWritten;
    synchronized (fileCache) {
      if (writtenFile.exists()) {
        if (length == 0L) {
          writtenFile.delete();
          return;
        }
        CacheSpan span = CacheSpan.fromFile(writtenFile, length, -9223372036854775807L, fileCache.contentIndex);
        span.getClass();
        ContentEntry entry = fileCache.contentIndex.getOrAdd(span.key);
        entry.getClass();
        Assertions.checkState(entry.isLocked(span.position, span.length));
        long contentLength = CacheMetadata.getContentLength(entry.metadata);
        if (contentLength != -1L) {
          Assertions.checkState(span.position + span.length <= contentLength);
        }

        if (fileCache.fileIndex != null) {
          String name = writtenFile.getName();
          try {
            fileCache.fileIndex.put(span.length, span.lastTouchTimestamp, name);
          } catch (IOException e) {
            throw new CacheWriteException(e);
          }
        }

        fileCache.addSpan(span);

        try {
          fileCache.contentIndex.store();
        } catch (IOException e) {
          throw new CacheWriteException(e);
        }

        fileCache.notifyAll();
        return;
      }
    }
  }

  public final void startEntryWrite(DataSpec dataSpec) throws FileNotFoundException, CacheWriteException {
    long requestLength = dataSpec.length;
    long limit;
    if(requestLength == -1L) {
      limit = -1L;
    } else {
      limit = Math.min(requestLength - this.startOffset, this.sizeLimit);
    }

    FileCache fileCache = this.cache;
    String key = dataSpec.key;
    long position = dataSpec.position + this.startOffset;
    File cacheFile;
    synchronized(fileCache) {
      fileCache.ensureInitialized();
      ContentEntry entry = fileCache.contentIndex.getOrAdd(key);
      entry.getClass();
      Assertions.checkState(entry.isLocked(position, limit));
      if(!fileCache.cacheDir.exists()) {
        FileCache.createDirectories(fileCache.cacheDir);
        fileCache.removeStaleSpans();
      }

      SpaceEvictor evictor = fileCache.evictor;
      if(limit != -1L) {
        evictor.onStartFile(fileCache, limit);
      } else {
        evictor.getClass();
      }
      File directory = new File(fileCache.cacheDir, Integer.toString(fileCache.random.nextInt(10)));
      if(!directory.exists()) {
        FileCache.createDirectories(directory);
      }

      long creationTime = System.currentTimeMillis();
      cacheFile = CacheSpan.getCacheFile(directory, entry.id, position, creationTime);
    }

    this.file = cacheFile;
    FileOutputStream stream = new FileOutputStream(this.file);
    if(this.bufferSize > 0) {
      if(this.bufferedStream == null) {
        this.bufferedStream = new ReusableBufferedOutputStream(stream, this.bufferSize);
      } else {
        this.bufferedStream.reset(stream);
      }
      this.outputStream = this.bufferedStream;
    } else {
      this.outputStream = stream;
    }

    this.bytesWritten = 0L;
  }
}
