// Stand-in for protobuf-lite's Internal.EnumLite (not served): a plain minimal interface with getNumber.
package app.core;

public interface NumberedEnum {
    int getNumber();
}
