// Stand-in for the Minecraft 1.16 server's chat component (no registry serves the server):
// ChatSerializer.a parses the component's JSON with Gson.
package net.minecraft.server.v1_16_R3;

public interface IChatBaseComponent {
    class ChatSerializer {
        /**
         * Keeps only the text, dropping the colour and style that the server parses.
         */
        public static IChatBaseComponent a(String json) {
            String text = standin.NmsStand.textOf(json);
            return new IChatBaseComponent() {
                @Override
                public String toString() {
                    return text;
                }
            };
        }
    }
}
