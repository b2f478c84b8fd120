// Stand-ins for ML Kit's MobileVisionBase (its shared logger, LOGGER) and the detector
// registrations its component factory collects (ML Kit is not served).
package vision

object DetectorBase {
    @JvmField val LOGGER = gd.b_2("MobileVisionBase")
}

class DetectorRegistration
