// Stand-in for Play Services' OptionalModuleApi (shrunk jb.j), the marker ML Kit detectors
// implement (not served; no caller reads its members).
package jb;

public interface j {
}
