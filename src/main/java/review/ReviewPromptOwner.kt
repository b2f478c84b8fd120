package review

/** Whatever holds the app's review prompt manager (the MainViewModel), as the save sheet's review check reads it. */
interface ReviewPromptOwner {
    val reviewPromptManager: ReviewPromptManager
}
