package app.video

import android.content.Context

/** The video side's access to the app context (content resolver, metadata retriever). */
class VideoRepository(val context: Context)
