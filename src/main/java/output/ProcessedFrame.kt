package output

import java.nio.ByteBuffer

/** A frame after redaction: the RGBA bytes, rewound for the encoder. */
class ProcessedFrame(val buffer: ByteBuffer)
