package network

// Names that files of the first commit import from network for classes that stand elsewhere.
typealias NetworkClient = okhttp3.OkHttpClient
