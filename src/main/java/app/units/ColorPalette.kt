package app.units

/** The packed image size (IntSize box) Stage1Params carries as its base size. */
typealias ColorPalette = d3.l_2
