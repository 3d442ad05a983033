package l2

// Names that files of the first commit import from l2 for classes that stand elsewhere.
typealias c_2 = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
