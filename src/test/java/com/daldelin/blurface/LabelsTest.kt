// In the editor's text label tool, tapping a face adds a label that is drawn on the picture at
// that face with its text and style; a label template saved from it persists across a restart.
// Then: a template's text on every face, a label edited and deleted, the template deleted.
package com.daldelin.blurface

import android.graphics.Color
import app.effects.EditorViewModel
import app.labels2.UserDataSerializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class LabelsTest {
    @Test
    fun aLabelOnAFaceIsDrawnThereAndItsTemplatePersists() {
        val (controller, screen) = openSharedPhoto()
        ScreenDriver.setPremium(controller.get())
        screen.tool("Feature text label")
        val vm = screen.viewModel<EditorViewModel>()!!
        val face = vm.detectedRects.minBy { it.left }
        // a tap on the face opens the label dialog; its text becomes the face's label, drawn above it
        screen.tapImage(face.exactCenterX(), face.exactCenterY())
        screen.typeInDialog("Alice")
        screen.tapAny("Ok")
        val label = vm.textLabels.single()
        assertEquals("Alice", label.labelText)
        assertEquals(face, label.faceRect)
        assertTrue(label.labelRect.bottom <= face.top)
        assertEquals(Color.WHITE, screen.pixelAt(label.labelRect.left + 3, label.labelRect.centerY()))
        // style: the label moves below its face
        screen.click("Text label position")
        screen.click("Bottom")
        val moved = vm.textLabels.single()
        assertTrue(moved.labelRect.top >= face.bottom)
        assertEquals(Color.WHITE, screen.pixelAt(moved.labelRect.left + 3, moved.labelRect.centerY()))
        assertTrue(Color.WHITE != screen.pixelAt(label.labelRect.left + 3, label.labelRect.centerY()))
        // templates (premium): the current style and text saved as a template, kept in the DataStore file
        screen.click("Text label templates")
        screen.tapAny("Text label save template")
        assertTrue(screen.everyText().toString(), "Text label selected template: Text label default template name" in screen.everyText())
        controller.pause().stop().destroy()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_data.json")
        val saved = runBlocking { file.inputStream().use { UserDataSerializer.readFrom(it) } }.labelTemplates.single()
        assertEquals("Alice", saved.text)
        assertEquals(vm.labelTemplates, listOf(saved))
    }

    @Test
    fun aTemplateLabelsEveryFaceAndLabelsAreEditedAndDeleted() {
        val (controller, screen) = openSharedPhoto()
        ScreenDriver.setPremium(controller.get())
        screen.tool("Feature text label")
        val vm = screen.viewModel<EditorViewModel>()!!
        val (left, right) = vm.detectedRects.sortedBy { it.left }
        // the dialog's text saved as a template (in use from then on), then put on every face
        screen.tapImage(left.exactCenterX(), left.exactCenterY())
        screen.typeInDialog("Team")
        screen.tapAny("Text label save template")
        screen.tapAny("Apply to all faces")
        assertEquals(listOf("Team", "Team"), vm.textLabels.map { it.labelText })
        assertEquals(setOf(left, right), vm.textLabels.map { it.faceRect }.toSet())
        // a labelled face opens its label for editing; the list's delete removes the edited one
        screen.tapImage(right.exactCenterX(), right.exactCenterY())
        screen.typeInDialog("Bob")
        screen.tapAny("Ok")
        assertEquals("Bob", vm.textLabels.single { it.faceRect == right }.labelText)
        screen.click("Text label delete label")
        assertEquals(listOf(left), vm.textLabels.map { it.faceRect })
        // the template in use is deleted from the sheet, and from the DataStore
        screen.click("Text label using preset: Text label default template name")
        screen.tapAny("Cd delete template")
        controller.pause().stop().destroy()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_data.json")
        assertEquals(emptyList<Any>(), runBlocking { file.inputStream().use { UserDataSerializer.readFrom(it) } }.labelTemplates)
    }
}

