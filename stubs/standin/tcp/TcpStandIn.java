// Stand-in for the app's TCP message server (not to be had here): a local server on 127.0.0.1 that reads the
// app's frames (2-byte command and 4-byte body length, little-endian, then the body), keeps each command it
// receives, answers a login (100) with the login reply (1000) and a ping (1) with a pong (1), and pushes
// frames to every connected client, or to the clients logged in as one uid (the login's metadata "uid"). start() returns "127.0.0.1:port"; the EasySocket stand-in connects there
// when the system property easysocket.server holds it. Each frame taken or sent, pings and pongs aside, is told in log
// (the start command prints it).
package standin.tcp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TcpStandIn {
    /** Each frame received, as {command, body}. */
    public static final List<Object[]> received = new CopyOnWriteArrayList<>();
    /** A line for each frame taken or sent other than pings and pongs: its command and user, oldest first. */
    public static final Queue<String> log = new ConcurrentLinkedQueue<>();
    private static final List<Socket> clients = new CopyOnWriteArrayList<>();
    private static final Map<Socket, String> uids = new ConcurrentHashMap<>();
    private static ServerSocket server;

    private TcpStandIn() {}

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(TcpStandIn::accept, "TcpStandIn-accept");
            accept.setDaemon(true);
            accept.start();
        }
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** Sends one frame to every connected client. */
    public static void push(int command, byte[] body) {
        for (Socket client : clients) {
            try {
                write(client, command, body);
            } catch (IOException e) {
                clients.remove(client);
            }
        }
    }

    /** Sends one frame to the clients logged in as this uid. */
    public static void push(String uid, int command, byte[] body) {
        for (Socket client : clients) {
            if (!uid.equals(uids.get(client))) continue;
            try {
                write(client, command, body);
            } catch (IOException e) {
                clients.remove(client);
            }
        }
    }

    private static void accept() {
        while (true) {
            try {
                Socket client = server.accept();
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "TcpStandIn-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            byte[] header = new byte[6];
            while (true) {
                in.readFully(header);
                ByteBuffer head = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int command = head.getShort(0);
                byte[] body = new byte[head.getInt(2)];
                in.readFully(body);
                received.add(new Object[] {command, body});
                if (command == 100) {
                    uids.put(client, pb.Login.LoginReq.parseFrom(body).getMetadataOrDefault("uid", ""));
                }
                if (command != 1 && command != 3) log.add("tcp: took " + command + " (" + body.length + " bytes) from " + uids.getOrDefault(client, "a user not logged in"));
                if (command == 100) {
                    write(client, 1000, new byte[0]);
                }
                else if (command == 1) write(client, 1, new byte[0]);
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private static synchronized void write(Socket client, int command, byte[] body) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(6 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putShort((short) command).putInt(body.length).put(body);
        OutputStream out = client.getOutputStream();
        out.write(frame.array());
        out.flush();
        if (command != 1 && command != 3) log.add("tcp: sent " + command + " (" + body.length + " bytes) to " + uids.getOrDefault(client, "a user not logged in"));
    }
}
