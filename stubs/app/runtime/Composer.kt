// Stand-ins for androidx.compose.runtime.Composer under the readable twin names app.runtime.Composer
// and Composer2: the w0.l_2 interface; every instance is a w0.o_2 wrapping the real composer.
package app.runtime

interface Composer : w0.l_2
interface Composer2 : w0.l_2
