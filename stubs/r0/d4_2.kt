// Stand-in for material3's ModalBottomSheetDialogWrapper (shrunk r0.d4_2; package private, a
// ComponentDialog): the real dialog seen as the ComponentDialog it is.
@file:Suppress("ClassName")
package r0

typealias d4_2 = androidx.activity.ComponentDialog
