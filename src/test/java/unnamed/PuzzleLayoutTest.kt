package unnamed

import android.graphics.Path
import android.graphics.RectF
import com.jalralin.collagemaker.CollageApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J6 photo wall, its layout rule: the wall's shape, fitted to the canvas, is filled with cells that stay inside it and do not
 * overlap, and splitting it again gives the same cells.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleLayoutTest {
    @Test
    fun cellsFillATriangleInsideItsOutline() {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        // A triangle in a 100 x 100 box: apex (50, 0), base from (0, 100) to (100, 100).
        val triangle = PuzzleShape(JSONObject().put("key", "t").put("name", "t").put("path", "M0 100 L50 0 L100 100 Z"))
        val wall = PuzzleLayout(RuntimeEnvironment.getApplication())
        wall.canvasWidth = 600
        wall.canvasHeight = 600
        // As PhotoWallEditActivity.onCreate lays a new wall, then loadImageItems splits it.
        val shape = triangle.getPathAndBounds()
        // Fitting to the 600 x 600 canvas scales by 6, which gives the triangle named below.
        wall.fitToBounds(shape.first, shape.second)
        @Suppress("UNCHECKED_CAST")
        val cells = wall.splitIntoCells(wall.pathBuffer, 1f, wall.maxDepth) as List<RectF>

        // At least 10 cells, so the split goes past a few big cells.
        assertTrue(cells.size >= 10)
        // The path is the wall's own: a second split (a photo added) finds the same cells.
        assertEquals(cells, wall.splitIntoCells(wall.pathBuffer, 1f, wall.maxDepth))
        for (cell in cells) {
            // The fitted triangle: apex (300, 0), base from (0, 600) to (600, 600).
            for ((x, y) in listOf(cell.left to cell.top, cell.right to cell.top, cell.left to cell.bottom, cell.right to cell.bottom)) {
                // Inside means above the base and under both slopes, y >= 2|x - 300|; for example
                // (150, 300) lies on the left edge. The 1 and 3 px allow for rounding.
                assertTrue("$cell leaves the triangle", y <= 601f && y >= 2f * Math.abs(x - 300f) - 3f)
            }
            for (other in cells) {
                // Identity skips the cell itself. RectF.intersects is strict, so cells that only
                // share an edge pass.
                if (other !== cell) assertFalse("$cell overlaps $other", RectF.intersects(cell, other))
            }
        }
        // The middle of the triangle is covered.
        assertTrue(cells.any { it.contains(300f, 400f) || it.contains(300f, 450f) })
    }
}
