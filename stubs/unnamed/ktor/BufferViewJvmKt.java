// Stands in for the write block of io.ktor.util's BufferViewJvm (WritableByteChannel.write of a
// buffer: adds what the channel wrote to the count) under the lowered code's name
// (LambdaDispatcher3 kind 23): the served library keeps that lambda private, so the member here
// runs the served one (PrivateLambda).
package unnamed.ktor;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import kotlin.jvm.internal.Ref;

public final class BufferViewJvmKt {
    private BufferViewJvmKt() {
    }

    public static Object a(Ref.IntRef count, WritableByteChannel channel, ByteBuffer buffer) {
        return PrivateLambda.call("io.ktor.util.BufferViewJvmKt", "write$lambda$0", count, channel, buffer);
    }
}
