// Stand-in for kotlinx.coroutines.sync.Mutex under the invented name app.app.processing.ProcessingJob
// (BitmapEffectJob's state holder, handed a Mutex by ChainedFlowCollector): the real Mutex.
package app.app.processing

typealias ProcessingJob = kotlinx.coroutines.sync.Mutex
