// Stand-in for the Minecraft 1.17 server's chat component (no registry serves the server): a keeps
// the literal text.
package net.minecraft.network.chat;

public interface IChatBaseComponent {
    static IChatBaseComponent a(String text) {
        return new IChatBaseComponent() {
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
