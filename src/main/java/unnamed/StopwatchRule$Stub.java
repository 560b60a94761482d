package unnamed;

class StopwatchRule$Stub {
}
