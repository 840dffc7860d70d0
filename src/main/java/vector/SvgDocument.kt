package vector

/** The parsed SVG document Glide decodes icons into (AndroidSVG's SVG). */
typealias SvgDocument = com.caverock.androidsvg.SVG
