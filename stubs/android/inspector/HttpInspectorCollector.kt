// Stand-in for the unserved HTTP-inspector debug library's collector: the app's graph only creates one
// (AppComponentImpl.inspectorCollector); it records nothing.
package inspector

class HttpInspectorCollector
