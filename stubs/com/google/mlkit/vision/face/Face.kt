// Stands in for ML Kit's com.google.mlkit.vision.face.Face: a found face's bounding box in image pixels.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(val boundingBox: Rect)
