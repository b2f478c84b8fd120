package com.daldelin.blurface

import android.app.Application
import app.component.ComponentProvider
import app.di.AppGraph

/** The application: it holds the app's singleton graph, built on first use. */
class BlurFaceApplication : Application(), ComponentProvider {
    val graph: AppGraph by lazy { AppGraph(this) }

    override fun getGeneratedComponent(): Any = graph
}
