// Stand-in for ML Kit's Face (not served): where a face is, in image pixels.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(val boundingBox: Rect)
