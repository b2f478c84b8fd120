package app.core

/** The source a SessionState was saved from; SessionState only holds it. */
class SourceInfo
