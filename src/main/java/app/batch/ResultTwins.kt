package app.batch

// The batch types under the names ResultScreenKt uses (twins, see SLIPS).
typealias ResultViewModel = PhotoPrepViewModel
typealias ResultUiState = BatchUiState
typealias ResultReady = CompletedResult
typealias ResultSummary = BatchResult
