// androidx.activity.result.contract.ActivityResultContract under the invented name app.contract (the real class).
package app.contract

typealias ActivityResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
