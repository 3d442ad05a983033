package Hd

// Names that files of the first commit import from Hd for classes that stand elsewhere.
typealias B_2 = okhttp3.OkHttpClient
