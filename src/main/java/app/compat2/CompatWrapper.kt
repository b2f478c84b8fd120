/*
 * Wraps one delegate object behind many unrelated operations, each of which casts delegate to the
 * one type it expects: a Parcel for the write helpers, a RecyclerView for the position-update and
 * lookup methods, a y0.e_2 of w.g_2 entries for cancelling and resuming requests, a Magnifier, a
 * u8.c_2 for the bar appearance setters, a ConcurrentHashMap cache, and others. The constructors
 * fix that delegate: it is passed in, chosen from kind, built from a Window, or built as an array
 * of t.a0_2 values. The two fields are the only state, so the one ordering rule is to construct
 * the instance with the delegate a method needs before calling that method.
 */
package app.compat2

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.Magnifier
import androidx.recyclerview.widget.RecyclerView
import app.core.ka
import com.google.android.gms.internal.ads.m51
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import w7.o0

open class CompatWrapper : na.a_2, uh.m_2, t.q_2, mc.a_2, m51, zb.h0_2, qc.b_2 {
  /**
   * Besides choosing the delegate in the single-Int constructor, kind is read only by a(), where
   * 22 takes the g.a_2 branch and every other value takes the zb.i0_2 branch.
   */
  @JvmField
  val kind: Int

  /**
   * Typed as Any? because its real type depends on the constructor; a method called on an instance
   * holding a different type fails at its cast with ClassCastException.
   */
  @JvmField
  var delegate: Any?

  @Suppress("UNUSED_PARAMETER")
  constructor(kind: Int, flag: Boolean) : super() {
    this.kind = kind
    this.delegate = null
  }

  constructor(kind: Int, delegate: Any?) {
    this.kind = kind
    this.delegate = delegate
  }

  /**
   * Builds a fresh delegate from kind: 9 gives an empty CopyOnWriteArrayList, 11 a
   * ConcurrentHashMap sized 16 (the type getFromCache expects), 13 a y0.e_2 over a 16-slot w.g_2
   * array, 14 a w3.d_2 bound to this wrapper, 17 e5.t_2(10), and any other kind a new vh.a_2.
   */
  constructor(kind: Int) {
    this.kind = kind
    this.delegate = when (kind) {
      9 -> CopyOnWriteArrayList<Any>()
      11 -> ConcurrentHashMap<Any, Any>(16)
      13 -> y0.e_2(arrayOfNulls<w.g_2>(16))
      14 -> w3.d_2(this)
      17 -> e5.t_2(10)
      else -> vh.a_2()
    }
  }

  /**
   * Uses kind 12; on SDK 35 and above the delegate is a v3.r0_2, below it a u8.c_2, both built
   * from window alone, since view is not used.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(window: Window, view: View) : this(
    kind = 12,
    delegate = if (Build.VERSION.SDK_INT >= 35) v3.r0_2(window) else u8.c_2(window)
  )

  /**
   * Uses kind 8 and creates p3.b() entries, entry i being t.a0_2(p, p2, p3.a(i)), so with p3.b()
   * equal to 3, get accepts indices 0 to 2.
   */
  constructor(p: Float, p2: Float, p3: t.p_2) : this(
    kind = 8,
    delegate = Array(p3.b()) { t.a0_2(p, p2, p3.a(it)) }
  )

  fun writeFloat2(value: Float) {
    val buffer = delegate as Parcel
    buffer.writeFloat(value)
  }

  fun writeByte2(value: Byte) {
    val buffer = delegate as Parcel
    buffer.writeByte(value)
  }

  /**
   * Valid only for the kind-8 array built above; an index outside it throws
   * ArrayIndexOutOfBoundsException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(index: Int): t.y_2 {
    val p_ = delegate as Array<t.a0_2>
    return p_[index]
  }

  override fun b(): MutableSet<Any?> {
    return (dc.ab_2.a(delegate as ph.z_2) as uh.n_2).b()
  }

  /**
   * The name goes through ph.c_2.f with false and each value with true before both reach the
   * delegate's h; every value must be a String, or the map step throws ClassCastException.
   */
  override fun h(name: String, values: Iterable<*>) {
    val builder: androidx.lifecycle.q_2 = delegate as ph.z_2
    val encodedName = ph.c_2.f(name, false)
    val encodedValues = values.map { ph.c_2.f(it as String, true) }
    builder.h(encodedName, encodedValues)
  }

  /**
   * Treats positionStart until positionStart + itemCount as a half-open range, so 4 and 3 cover 4,
   * 5 and 6. Each child from B whose holder exists, has n() false and has c in range gets a(2) and
   * a(1024), and c is set on its w7.c0_2 layout params; y.c is handled next and D0 is set last.
   */
  fun markRangeChanged(positionStart: Int, itemCount: Int) {
    val recycler = delegate as RecyclerView
    val len = recycler.B.l()
    val positionEnd = positionStart + itemCount
    for (index in 0 until len) {
      val child = recycler.B.k(index)
      val p: o0? = RecyclerView.F(child)
      if (p == null) {
        continue
      }
      if (!p.n()) {
        if (p.c >= positionStart && p.c < positionEnd) {
          p.a(2)
          p.a(1024)
          (child.layoutParams as w7.c0_2).c = true
        }
      }
    }
    // Walks y.c from the last index down to 0, and for each non-null holder in the same range
    // calls a(2) and then y.g with that index.
    val rec = recycler.y.c
    val len2 = rec.size
    for (index in len2 - 1 downTo 0) {
      val p = rec.get(index) as o0?
      if (p != null) {
        if (p.c >= positionStart && p.c < positionEnd) {
          p.a(2)
          recycler.y.g(index)
        }
      }
    }
    recycler.D0 = true
  }

  /**
   * Children from B with a non-null holder whose n() is false, and entries of y.c, get
   * k(itemCount, false) when their c is at or after positionStart; for positionStart 3 and
   * itemCount 2, c values 3 and 7 are hit and 2 is not. Only the child pass sets z0.e, and a
   * layout request and C0 follow both passes.
   */
  fun offsetPositionsForAdd(positionStart: Int, itemCount: Int) {
    val recycler = delegate as RecyclerView
    val len = recycler.B.l()
    for (index in 0 until len) {
      val p = RecyclerView.F(recycler.B.k(index))
      if (p != null && !p.n() && p.c >= positionStart) {
        p.k(itemCount, false)
        recycler.z0.e = true
      }
    }
    val rec = recycler.y.c
    val len2 = rec.size
    for (index in 0 until len2) {
      val p = rec.get(index) as o0?
      if (p != null && p.c >= positionStart) {
        p.k(itemCount, false)
      }
    }
    recycler.requestLayout()
    recycler.C0 = true
  }

  /**
   * For a move from 2 to 5, start is 2 and end 5: the holder with c 2 gets k(3, false) and those
   * with c 3, 4 or 5 get k(-1, false); for 5 to 2, the holder at 5 gets k(-3, false) and those at
   * 2 to 4 get k(1, false). Each matching child also sets z0.e.
   */
  fun offsetPositionsForMove(from: Int, to: Int) {
    val recycler = delegate as RecyclerView
    val len = recycler.B.l()
    var cacheOffset = -1
    val start: Int
    val end: Int
    val inBetweenOffset: Int
    if (from < to) {
      start = from
      end = to
      inBetweenOffset = -1
    } else {
      end = from
      start = to
      inBetweenOffset = 1
    }
    for (index in 0 until len) {
      val p = RecyclerView.F(recycler.B.k(index))
      if (p != null) {
        val position = p.c
        if (position >= start && position <= end) {
          if (position == from) {
            p.k(to - from, false)
          } else {
            p.k(inBetweenOffset, false)
          }
          recycler.z0.e = true
        }
      }
    }
    // The y.c pass recomputes the same inclusive range, with cacheOffset left at -1 when from < to
    // and set to 1 otherwise, so cached holders get the same k arguments as children.
    val rec = recycler.y.c
    val cacheStart: Int
    val cacheEnd: Int
    if (from < to) {
      cacheStart = from
      cacheEnd = to
    } else {
      cacheEnd = from
      cacheStart = to
      cacheOffset = 1
    }
    val len2 = rec.size
    for (index in 0 until len2) {
      val p = rec.get(index) as o0?
      if (p != null) {
        val position = p.c
        if (position >= cacheStart && position <= cacheEnd) {
          if (position == from) {
            p.k(to - from, false)
          } else {
            p.k(cacheOffset, false)
          }
        }
      }
    }
    recycler.requestLayout()
    recycler.C0 = true
  }

  /**
   * Copies the b of each of the first y entries into its own array before calling l(exception) on
   * any of them, so the calls run over that snapshot; if req.y is still non-zero afterwards, the
   * message is reported through z.a_2.c.
   */
  fun cancelAllRequests(exception: CancellationException?) {
    val req = delegate as y0.e_2
    val len = req.y
    val array = arrayOfNulls<dj.g_2>(len)
    for (index in 0 until len) {
      array[index] = (req.w[index] as w.g_2).b
    }
    for (index in 0 until len) {
      val continuation = array[index]!!
      continuation.l(exception)
    }
    if (req.y == 0) {
      return
    }
    z.a_2.c("uncancelled requests present")
  }

  /**
   * Packs width into the high 32 bits and height into the low 32, so width 100 and height 50 give
   * 429496729650; the mask keeps a negative height from filling the high bits.
   */
  fun getMagnifierSize(): Long {
    val magnifier = delegate as Magnifier
    return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
  }

  fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
    return false
  }

  /**
   * Resumes the b of each of the first y entries with Result.success(Unit), then calls h() on the
   * queue.
   */
  fun resumeAllSuspended() {
    val arrayBlockingQueue = delegate as y0.e_2
    for (index in 0 until arrayBlockingQueue.y) {
      (arrayBlockingQueue.w[index] as w.g_2).b.resumeWith(Result.success(Unit))
    }
    arrayBlockingQueue.h()
  }

  /**
   * Needs a non-null pa.h2_2 delegate, as requireNonNull throws NullPointerException on null, and
   * returns a new map with one entry: a fresh pa.a3_2 under the MobileAds class name.
   */
  override fun v(): MutableMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    Objects.requireNonNull(delegate as pa.h2_2?)
    map["com.google.android.gms.ads.MobileAds"] = pa.a3_2()
    return map
  }

  /**
   * Updates both mechanisms: when controller.y holds a window, bit 0x2000 of the decor view's
   * systemUiVisibility is set or cleared, and the insets controller gets appearance 8 or 0 under
   * mask 8, so only that appearance bit changes.
   */
  fun setLightStatusBarAppearance(
    setLightStatusBarAppearance: Boolean
  ) {
    val controller = delegate as u8.c_2
    val insetsController = controller.x as WindowInsetsController
    val window = controller.y as Window?
    if (!setLightStatusBarAppearance) {
      if (window != null) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and 0x2000.inv()
      }
      insetsController.setSystemBarsAppearance(
        /* appearance = */ 0,
        /* mask = */
        8
      )
    } else {
      if (window != null) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or 0x2000
      }
      insetsController.setSystemBarsAppearance(
        /* appearance = */ 8,
        /* mask = */
        8
      )
    }
  }

  /**
   * Same pattern as the status bar setter, with bit 0x10 in systemUiVisibility and 16 as both
   * appearance and mask.
   */
  fun setLightNavigationBarAppearance(
    setLightNavigationBarAppearance: Boolean
  ) {
    val controller = delegate as u8.c_2
    val insetsController = controller.x as WindowInsetsController
    val window = controller.y as Window?
    if (!setLightNavigationBarAppearance) {
      if (window != null) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and 0x10.inv()
      }
      insetsController.setSystemBarsAppearance(
        /* appearance = */ 0,
        /* mask = */
        16
      )
    } else {
      if (window != null) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or 0x10
      }
      insetsController.setSystemBarsAppearance(
        /* appearance = */ 16,
        /* mask = */
        16
      )
    }
  }

  /**
   * Clears g while holding the lock on e, so other code synchronizing on that same e sees the
   * change in order.
   */
  override fun f() {
    val state = delegate as zb.l0_2
    synchronized(state.e) {
      state.g = false
    }
  }

  /**
   * Kind 22 reads an Application from w of a g.a_2 delegate and wraps it in zb.c_2; any other kind
   * takes the Application from a zb.i0_2 delegate's a() and wraps it in zb.m_2.
   */
  override fun a(): Any {
    val util = delegate
    return when (kind) {
      22 -> {
        val previewView = (util as g.a_2).w as Application
        zb.c_2(previewView)
      }
      else -> zb.m_2((util as zb.i0_2).a() as Application)
    }
  }

  fun addExtraDataToNode(virtualViewId: Int, info: w3.c_2?, extraDataKey: String?, arguments: Bundle?) {}

  /**
   * Returns the input unchanged when its k() or d is true. Otherwise only a jb.d_2 error from h()
   * is inspected: codes 43001, 43002, 43003 and 17 call f() on tracker.y, 43000 and 15 return ka.d
   * with an exception carrying the matching message, and any other code or error type returns the
   * input.
   */
  override fun k(houseInterface: mc.o_2): Any {
    val tracker = delegate as u8.c_2
    return when {
      houseInterface.k() || houseInterface.d -> houseInterface
      else -> {
        val error = houseInterface.h()
        when {
          error is jb.d_2 -> {
            val code = error.w.w
            when (code) {
              43001, 43002, 43003, 17 -> (tracker.y as wb.e_2).f()
              43000 -> ka.d(
                Exception(
                  "Failed to get app set ID due to an internal error. Please try again later."
                )
              )
              15 -> ka.d(
                Exception(
                  "The operation to get app set ID timed out. Please try again later."
                )
              )
              else -> houseInterface
            }
          }
          else -> houseInterface
        }
      }
    }
  }

  /**
   * Routes on op.a: 1, 2, 4 and 8 call S, V, W and U on recycler.I with op.b and op.c; any other
   * value does nothing.
   */
  fun dispatchUpdate(op: w7.a_2) {
    val recycler = delegate as RecyclerView
    when (op.a) {
      1 -> recycler.I.S(op.b, op.c)
      2 -> recycler.I.V(op.b, op.c)
      4 -> recycler.I.W(op.b, op.c)
      8 -> recycler.I.U(op.b, op.c)
    }
  }

  /**
   * Calls i4 with ad.y, the format string BANNER, 0 and an empty Bundle, all other arguments null,
   * then casts b.c() of the result to wc.y_2.
   */
  fun getBannerAd(): wc.y_2 {
    val ad = delegate as za.i_2
    return (
      ad
        .i4(
          ad.y,
          null,
          "BANNER",
          null,
          null,
          0,
          null,
          Bundle(),
          null
        )
        .b
        .c() as wc.y_2
      )
  }

  /**
   * Does nothing when x or scaleType is null; a RemoteException from t0 is logged through ta.i_2.f
   * and not rethrown.
   */
  fun setMediaViewScaleType(
    scaleType: ImageView.ScaleType?
  ) {
    val ad = delegate as ya.d_2
    val n = ad.x
    if (n != null && scaleType != null) {
      try {
        n.t0(
          /* scaleType = */
          tb.b_2(scaleType)
        )
      } catch (e: RemoteException) {
        ta.i_2.f(/* str = */ "Unable to call setMediaViewImageScaleType on delegate", /* e = */ e)
      }
    }
  }

  /**
   * The tag d3.o_2.b(value) is tested with d3.p_2.a: a match with 0L gives size 0, with
   * 4294967296L (1 shl 32) size 1, with 8589934592L (2 shl 32) size 2, and anything else also 0.
   * The float d3.o_2.c(value) follows the size byte unless the tag matched 0L, so a reader must
   * apply the same test to know whether a float follows.
   */
  fun writeSizeAndValue(value: Long) {
    val sizeAndValue = d3.o_2.b(value)
    var size = 0
    if (!d3.p_2.a(sizeAndValue, 0L)) {
      if (d3.p_2.a(sizeAndValue, 4294967296L)) {
        size = 1
      } else if (d3.p_2.a(sizeAndValue, 8589934592L)) {
        size = 2
      }
    }
    writeByte2(size.toByte())
    if (!d3.p_2.a(d3.o_2.b(value), 0L)) {
      writeFloat2(d3.o_2.c(value))
    }
  }

  fun createPlaceholder(contentView: Int): w3.c_2? {
    return null
  }

  fun getPlaceholderResult(contentViewId: Int): w3.c_2? {
    return null
  }

  /**
   * Scans B's children for a holder with c equal to positionStart and g() false. The first such
   * holder whose a is absent from B.z is returned at once; otherwise the last match whose a is in
   * B.z is returned, or null if nothing matched.
   */
  fun findViewHolderByPosition(positionStart: Int): o0? {
    val recyclerView = delegate as RecyclerView
    val itemCount = recyclerView.B.l()
    var holder: o0? = null
    for (index in 0 until itemCount) {
      val child = recyclerView.B.k(index)
      val p = RecyclerView.F(child)

      if (p == null ||
        p.g() ||
        p.c != positionStart
      ) {
        continue
      }
      if (!(recyclerView.B.z as ArrayList<*>).contains(p.a)) {
        return p
      } else {
        holder = p
      }
    }
    if (holder != null &&
      (recyclerView.B.z as ArrayList<*>).contains(holder.a)
    ) {
      return holder
    }
    return null
  }

  @Suppress("UNCHECKED_CAST")
  fun getFromCache(
    descriptor: qj.g_2,
    key: uj.l_2?
  ): Any? {
    // Two-level lookup: descriptor selects an inner map and key selects an entry in it; a missing
    // inner map or entry gives null.
    val cache = delegate as ConcurrentHashMap<Any, Any>
    val map = cache[descriptor] as Map<Any?, Any?>?
    val propertyHandle = if (map != null) map[key] else null
    if (propertyHandle == null) {
      return null
    }
    return propertyHandle
  }

  /**
   * result must be non-null, because !! throws NullPointerException; the delegate's U receives a
   * p9.f_2 built from result and list.
   */
  fun completeWithResult(
    result: p9.c_2?,
    list: ArrayList<*>
  ) {
    val deferred: dj.k1_2 = delegate as dj.o_2
    deferred.U(p9.f_2(result!!, list))
  }

  /**
   * getInt throws JSONException when settings_version is missing or not a number. Version 3
   * selects ic.w_2(24); any other version logs an error under the FirebaseCrashlytics tag and
   * falls back to ic.v_2(24). The chosen transform's j then gets the delegate, which must be an
   * ic.w_2, and the JSON.
   */
  @Throws(JSONException::class)
  fun parseSettings(json: JSONObject): rd.a_2 {
    val version = json.getInt("settings_version")
    val transform: rd.b_2 = when (version) {
      3 -> {
        ic.w_2(24)
      }
      else -> {
        Log.e(
          "FirebaseCrashlytics",
          "Could not determine SettingsJsonTransform for settings version " + version +
            ". Using default settings values.",
          null
        )
        ic.v_2(24)
      }
    }
    return transform.j(delegate as ic.w_2, json)
  }

  fun visitDefinition(definition: ic.y_2) {
    // A null result from a skips the walk; the loop below ends only if repeated h() calls lead
    // back to node.
    val node = (delegate as vh.a_2).a(definition) as dj.m1_2?
    if (node != null) {
      // Walk the list from the node's successor until the node is reached again.
      var current = ij.j.w.get(node) as ij.j
      while (current != node) {
        current = current.h()
      }
    }
  }
}
