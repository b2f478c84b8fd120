// A photo shared into the app (ACTION_SEND image/png) opens in the editor through MainActivity
// and its faces are found.
package com.daldelin.blurface

import app.effects.EditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedPhotoTest {
    @Test
    fun sharedPhotoOpensInTheEditor() {
        // another app's implicit share of an image resolves to MainActivity
        val share = ScreenDriver.sharedPhotoIntent(org.robolectric.RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, share.component?.className)
        val (controller, screen) = openSharedPhoto()
        val texts = screen.allTexts()
        println("editor texts: $texts")
        println("screenshot: ${screen.screenshot().absolutePath}")
        assertTrue(texts.toString(), "Get started" !in texts)
        // the editor's image (ImageEditorScreen's decoded bitmap) and its top bar's save button
        assertTrue(texts.toString(), "Image with Effects" in texts)
        assertTrue(texts.toString(), "Save" in texts)
        // its two faces are found, in the loaded bitmap's pixels
        val faces = screen.viewModel<EditorViewModel>()!!.detectedRects
        assertEquals(faces.toString(), 2, faces.size)
        assertTrue(faces.toString(), faces.any { it.contains(120, 140) } && faces.any { it.contains(285, 150) })
        // a photo picked while one is open: the old bitmaps are recycled and none of them is drawn again
        val vm = screen.viewModel<EditorViewModel>()!!
        val old = vm.editedBitmap!!
        vm.onImagePicked(screen.activity, vm.selectedUri)
        assertTrue(vm.editedBitmap?.isRecycled != true)
        screen.settle(40)
        assertTrue(old.isRecycled && vm.editedBitmap?.isRecycled == false)
        controller.pause().stop().destroy()
    }
}
