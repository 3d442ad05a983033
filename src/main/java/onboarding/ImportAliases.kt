package onboarding

// Names that files of the first commit import from onboarding for classes that stand elsewhere.
typealias WelnoRoCollector = welnoro.WelnoRoEventHandler
