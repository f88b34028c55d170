package unnamed

/** The privacy step of the start-up work flow is the same chain as the splash launcher's. */
typealias WorkflowChain = LaunchChain
