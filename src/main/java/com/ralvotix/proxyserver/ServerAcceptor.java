/*
 * Runs the proxy's accept loop on the calling thread until the server leaves state 1. It binds an
 * ephemeral loopback port, records it on the proxy, and runs the ping self-test before setting
 * state 1. Each accepted socket becomes a ProxyTask run on the proxy's executor and tracked in its
 * connections set. Any exit path ends in shutdown.
 */
package com.ralvotix.proxyserver;

import android.util.Log;

import com.ralvotix.proxyserver.util.IoUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Opens the local server socket, checks it with a ping and then accepts
 * connections, handing each one to a proxy task.
 */
final class ServerAcceptor
        implements Runnable {

    private ProxyServer proxy;

    ServerAcceptor(ProxyServer proxyServer) {
        this.proxy = proxyServer;
    }

    @Override
    public final void run() {
        try {
            // Port 0 asks the system for a free port, and the backlog is 50 pending connections.
            this.proxy.serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            e.printStackTrace();

            ProxyLog.socketCreateFailed("proxy_server_log_key");

            this.proxy.shutdown();
            return;
        }

        this.proxy.port = this.proxy.serverSocket.getLocalPort();
        // getLocalPort returns -1 when the socket is not bound.
        if (this.proxy.port == -1) {
            ProxyLog.invalidPort("proxy_server_log_key");

            this.proxy.shutdown();
            return;
        }

        // On failure ping has already shut the server down, so nothing more is done here.
        if (this.proxy.ping()) {
            this.proxy.state = 1;
            try {
                int acceptFailures = 0;
                Object localObject2;
                while (this.proxy.state == 1) {
                    localObject2 = null;
                    try {
                        localObject2 = this.proxy.serverSocket.accept();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ProxyLog.acceptFailed("proxy_server_log_key");
                        // The counter is never reset, so the fourth failed accept in total ends
                        // the loop.
                        if (++acceptFailures > 3) {
                            break;
                        }
                        // After shutdown closes the socket the accept fails and continue rechecks
                        // state, which is 2 by then, so the loop ends.
                        continue;
                    }

                    // Without storage or cache no task can serve the request, so the connection is
                    // closed at once.
                    if ((this.proxy.storage == null) || (this.proxy.cache == null)) {
                        IoUtils.closeQuietly((Socket) localObject2);
                    } else {
                        localObject2 = new ProxyTask(this.proxy, this.proxy.executor, (Socket) localObject2, this.proxy.storage, this.proxy.cache, this.proxy.callback);

                        this.proxy.executor.execute((Runnable) localObject2);
                        synchronized (this.proxy.connections) {
                            this.proxy.connections.add((ProxyTask) localObject2);
                        }
                    }
                }

            } catch (Throwable t) {
                t.printStackTrace();
                Log.e("TAG_PROXY_ProxyServer", "proxy server crashed!");
            }

            this.proxy.shutdown();
        }
    }
}
