// Stand-in for EasySocket (com.github.jiusetian:EasySocket, JitPack, not served): one TCP client
// connection on java.net.Socket. createConnection connects on a background thread; a reader thread
// delivers incoming data (framed by the options' IMessageProtocol when one is set, else as read);
// upMessage writes on a writer thread; startHeartBeat sends the given bytes every heartbeatFreq ms
// and drops the connection when maxHeartbeatLoseTimes beats pass with no reply the listener accepts.
// Listener callbacks run on the main thread. There is no automatic reconnection. The system property
// easysocket.server ("host:port") overrides the address, so that runs here reach a local server.
package com.easysocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.easysocket.config.EasySocketOptions;
import com.easysocket.entity.OriginReadData;
import com.easysocket.entity.SocketAddress;
import com.easysocket.interfaces.config.IMessageProtocol;
import com.easysocket.interfaces.conn.ISocketActionListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps one Connection at a time in a singleton, which createConnection replaces; the reader
 * thread zeroes lostHeartbeats whenever the heartbeat listener accepts a message, and the
 * heartbeat thread counts up before each send, so with maxHeartbeatLoseTimes 3 and no reply, beats
 * go out on the first three ticks and the fourth tick closes the connection.
 */
public class EasySocket {

    private static final String TAG = "EasySocket";
    private static final EasySocket INSTANCE = new EasySocket();

    /** Decides whether a message read from the socket is the server's heartbeat reply. */
    public interface HeartbeatListener {
        boolean isServerHeartbeat(OriginReadData originReadData);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ISocketActionListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger lostHeartbeats = new AtomicInteger();

    private EasySocketOptions defOptions = new EasySocketOptions.Builder().build();
    private boolean debug;
    private Connection connection;
    private ScheduledExecutorService heartbeat;
    private volatile HeartbeatListener heartbeatListener;

    public static EasySocket getInstance() {
        return INSTANCE;
    }

    public EasySocketOptions getDefOptions() {
        return defOptions;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public synchronized void createConnection(EasySocketOptions options, Context context) {
        destroyConnection();
        defOptions = options;
        if (options.getSocketAddress() == null) {
            throw new IllegalArgumentException("EasySocketOptions needs a SocketAddress");
        }
        connection = new Connection(options);
        connection.connect();
    }

    public synchronized void destroyConnection() {
        stopHeartBeat();
        if (connection != null) {
            Connection old = connection;
            connection = null;
            old.close(true);
        }
    }

    public void subscribeSocketAction(ISocketActionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void upMessage(byte[] message) {
        Connection c = connection;
        if (c != null) {
            c.send(message);
        } else {
            log("upMessage: no connection");
        }
    }

    public synchronized void startHeartBeat(final byte[] clientHeart, HeartbeatListener listener) {
        stopHeartBeat();
        heartbeatListener = listener;
        lostHeartbeats.set(0);
        final long freq = Math.max(100, defOptions.getHeartbeatFreq());
        heartbeat = Executors.newSingleThreadScheduledExecutor();
        heartbeat.scheduleWithFixedDelay(() -> {
            Connection c = connection;
            if (c == null) {
                return;
            }
            if (lostHeartbeats.incrementAndGet() > defOptions.getMaxHeartbeatLoseTimes()) {
                log("heartbeat lost, disconnecting");
                c.close(false);
                return;
            }
            c.send(clientHeart);
        }, 0, freq, TimeUnit.MILLISECONDS);
    }

    private synchronized void stopHeartBeat() {
        if (heartbeat != null) {
            heartbeat.shutdownNow();
            heartbeat = null;
        }
        heartbeatListener = null;
    }

    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    private void dispatch(final Callback callback) {
        mainHandler.post(() -> {
            for (ISocketActionListener l : listeners) {
                callback.call(l);
            }
        });
    }

    private interface Callback {
        void call(ISocketActionListener listener);
    }

    /** One socket with its reader and writer threads. */
    private final class Connection {
        private final EasySocketOptions options;
        private final SocketAddress address;
        private final ExecutorService writer = Executors.newSingleThreadExecutor();
        private volatile Socket socket;
        private volatile boolean closed;

        Connection(EasySocketOptions options) {
            this.options = options;
            this.address = options.getSocketAddress();
        }

        void connect() {
            Thread t = new Thread(() -> {
                Socket s = new Socket();
                try {
                    // the setting easysocket.server ("host:port") points the connection at a server on this machine
                    String server = System.getProperty("easysocket.server");
                    InetSocketAddress target = server == null ? new InetSocketAddress(address.getIp(), address.getPort())
                            : new InetSocketAddress(server.substring(0, server.lastIndexOf(':')), Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)));
                    s.connect(target, options.getConnectTimeout());
                    s.setKeepAlive(true);
                } catch (IOException | RuntimeException e) {
                    log("connect failed: " + e);
                    closeQuietly(s);
                    writer.shutdownNow();
                    if (!closed) {
                        closed = true;
                        dispatch(l -> l.onSocketConnFail(address, false));
                    }
                    return;
                }
                if (closed) {
                    closeQuietly(s);
                    return;
                }
                socket = s;
                log("connected to " + address);
                dispatch(l -> l.onSocketConnSuccess(address));
                read(s);
            }, "EasySocket-reader");
            t.setDaemon(true);
            t.start();
        }

        private void read(Socket s) {
            try {
                InputStream in = s.getInputStream();
                DataInputStream data = new DataInputStream(in);
                IMessageProtocol protocol = options.getMessageProtocol();
                byte[] buffer = new byte[8192];
                while (!closed) {
                    OriginReadData message;
                    if (protocol != null) {
                        byte[] header = new byte[protocol.getHeaderLength()];
                        data.readFully(header);
                        int bodyLength = protocol.getBodyLength(header, options.getReadOrder());
                        if (bodyLength < 0) {
                            throw new IOException("bad body length " + bodyLength);
                        }
                        byte[] body = new byte[bodyLength];
                        data.readFully(body);
                        message = new OriginReadData(header, body);
                    } else {
                        int n = in.read(buffer);
                        if (n < 0) {
                            throw new IOException("closed by server");
                        }
                        message = new OriginReadData(new byte[0], Arrays.copyOf(buffer, n));
                    }
                    HeartbeatListener hb = heartbeatListener;
                    if (hb != null && hb.isServerHeartbeat(message)) {
                        lostHeartbeats.set(0);
                    }
                    final OriginReadData delivered = message;
                    dispatch(l -> {
                        l.onSocketResponse(address, delivered);
                        l.onSocketResponse(address, delivered.getBodyString());
                    });
                }
            } catch (IOException | RuntimeException e) {
                log("read ended: " + e);
                close(false);
            }
        }

        void send(final byte[] bytes) {
            if (closed || bytes == null) {
                return;
            }
            try {
                writer.execute(() -> {
                    Socket s = socket;
                    if (s == null || closed) {
                        return;
                    }
                    try {
                        OutputStream out = s.getOutputStream();
                        out.write(bytes);
                        out.flush();
                    } catch (IOException e) {
                        log("write failed: " + e);
                        close(false);
                    }
                });
            } catch (java.util.concurrent.RejectedExecutionException ignored) {
                // closed meanwhile
            }
        }

        /** byUser: destroyConnection (no reconnect wanted) rather than a lost connection. */
        void close(final boolean byUser) {
            synchronized (this) {
                if (closed) {
                    return;
                }
                closed = true;
            }
            writer.shutdownNow();
            Socket s = socket;
            socket = null;
            if (s != null) {
                closeQuietly(s);
                // The second argument is true when the link was lost rather than closed by
                // destroyConnection, but no code here reconnects on it.
                dispatch(l -> l.onSocketDisconnect(address, !byUser));
            }
            if (!byUser) {
                synchronized (EasySocket.this) {
                    if (connection == this) {
                        stopHeartBeat();
                    }
                }
            }
        }

        private void closeQuietly(Socket s) {
            try {
                s.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
