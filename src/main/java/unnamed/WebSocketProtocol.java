/*
 * Base for WebSocket draft handlers: static helpers read an HTTP upgrade handshake from a
 * ByteBuffer line by line and write one back as ASCII bytes, while subclasses supply frame
 * encoding, decoding and handshake checks. parseHandshake reads the first line with readLineString
 * and hands it to parseResponse or parseRequest according to role. It then folds header lines into
 * the builder until a blank line. createFrames keeps frameOpcode between calls, so a message split
 * over several calls starts with a text or binary frame and goes on with continuation frames.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.java_websocket.enums.CloseHandshakeType;
import org.java_websocket.enums.HandshakeState;
import org.java_websocket.enums.Opcode;
import org.java_websocket.enums.Role;
import org.java_websocket.exceptions.IncompleteHandshakeException;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidHandshakeException;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.framing.BinaryFrame;
import org.java_websocket.framing.ContinuousFrame;
import org.java_websocket.framing.DataFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.TextFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ClientHandshakeBuilder;
import org.java_websocket.handshake.HandshakeBuilder;
import org.java_websocket.handshake.HandshakeImpl1Client;
import org.java_websocket.handshake.HandshakeImpl1Server;
import org.java_websocket.handshake.Handshakedata;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.util.Charsetfunctions;

public abstract class WebSocketProtocol {
  /**
   * Selects how readHandshake parses input: CLIENT expects a status line, while any other value,
   * null included, expects a request line.
   */
  protected Role role = null;

  /**
   * Opcode of an outgoing message whose final fragment has not been sent yet; null when no message
   * is open.
   */
  protected Opcode frameOpcode = null;

  public static HandshakeBuilder parseHandshake(ByteBuffer buf, Role role)
      throws InvalidHandshakeException {
    String line = readLineString(buf);
    if (line == null) {
      // No complete first line yet. The exception carries the buffer capacity plus 128, e.g. 1152
      // for a 1024-byte buffer.
      throw new IncompleteHandshakeException(buf.capacity() + 128);
    }
    // The limit of 3 keeps a reason phrase with spaces in one token, so "HTTP/1.1 101 Switching
    // Protocols" gives three tokens, not four.
    String[] firstLineTokens = line.split(" ", 3);// eg. HTTP/1.1 101 Switching the
    // Protocols
    if (firstLineTokens.length != 3) {
      throw new InvalidHandshakeException();
    }
    HandshakeBuilder handshake;

    if (role == Role.CLIENT) {
      handshake = parseResponse(firstLineTokens, line);
    } else {
      handshake = parseRequest(firstLineTokens, line);
    }

    line = readLineString(buf);
    while (line != null && line.length() > 0) {
      // Split at the first colon only, so a value that itself contains a colon stays whole.
      String[] pair = line.split(":", 2);
      if (pair.length != 2) {
        throw new InvalidHandshakeException("not an http header");
      }

    // A repeated header name is merged, not replaced: "X: a" followed by "X: b" leaves "a; b".
    // Leading spaces of each value are dropped first.
    if(handshake.hasFieldValue(pair[0])) {
      handshake.put(pair[0],
              handshake.getFieldValue(pair[0]) + "; " +pair[1].replaceFirst("^ +", ""));
    } else {
      handshake.put(pair[0], pair[1].replaceFirst("^ +", ""));
    }
      line = readLineString(buf);
    }
    // Input ended before the blank line that closes the headers.
    if (line == null) {
      throw new IncompleteHandshakeException();
    }
    return handshake;
  }

  /**
   * Accepts only status 101 with version HTTP/1.1, compared ignoring case. Because the code must
   * be exactly "101", parseShort cannot fail. The third token becomes the status message.
   */
  private static HandshakeBuilder parseResponse(String[] firstLineTokens, String line)
      throws InvalidHandshakeException {
    if(!"101".equals(firstLineTokens[1])) { //101 Switching the Protocols
      throw new InvalidHandshakeException(String.format("Invalid status code received: %s Status line: %s",
          firstLineTokens[1], line));
    }
    if(!"HTTP/1.1".equalsIgnoreCase(firstLineTokens[0])) {
      throw new InvalidHandshakeException(String.format("Invalid status line received: %s Status line: %s",
          firstLineTokens[0], line));
    }
    final ServerHandshakeBuilder responseHandshakeBuilder = new HandshakeImpl1Server();
    responseHandshakeBuilder.setHttpStatus(Short.parseShort(firstLineTokens[1]));
    responseHandshakeBuilder.setHttpStatusMessage(firstLineTokens[2]);
    return responseHandshakeBuilder;
  }

  /**
   * Accepts only a GET request line ending in HTTP/1.1, both compared ignoring case. The middle
   * token is kept as the resource, so "GET /chat HTTP/1.1" yields "/chat".
   */
  private static HandshakeBuilder parseRequest(String[] firstLineTokens, String line)
      throws InvalidHandshakeException {
    if(!"GET".equalsIgnoreCase(firstLineTokens[0])) {
      throw new InvalidHandshakeException(String.format("Invalid request method received: %s Status line: %s",
          firstLineTokens[0], line));
    }
    if(!"HTTP/1.1".equalsIgnoreCase(firstLineTokens[2])) {
      throw new InvalidHandshakeException(String.format("Invalid status line received: %s Status line: %s",
          firstLineTokens[2], line));
    }
    final ClientHandshakeBuilder requestHandshakeBuilder = new HandshakeImpl1Client();
    requestHandshakeBuilder.setResourceDescriptor(firstLineTokens[1]);
    return requestHandshakeBuilder;
  }

  /**
   * Copies bytes into a fresh buffer until a CR LF pair is seen, then returns it with position 0
   * and limit just before the CR LF. For "ab\r\nc" it returns "ab" and leaves the input at "c".
   * cur starts as '0' so the first byte can never complete a pair.
   */
  public static ByteBuffer readLineBytes(ByteBuffer buffer) {
    ByteBuffer line = ByteBuffer.allocate(buffer.remaining());
    byte prev;
    byte cur = '0';
    while (buffer.hasRemaining()) {
      prev = cur;
      cur = buffer.get();
      line.put(cur);
      if (prev == '\r' && cur == '\n') {
        ((Buffer) line).limit(line.position() - 2);
        ((Buffer) line).position(0);
        return line;
      }
    }
    ((Buffer) buffer).position(buffer.position() - line.position());// Reset
    return null;

  }

  public static String readLineString(ByteBuffer buffer) {
    ByteBuffer b = readLineBytes(buffer);
    // The line buffer was allocated in readLineBytes, so its array starts at the line's first byte
    // and its limit is the line length.
    return b == null ? null : Charsetfunctions.stringAscii(b.array(), 0, b.limit());
  }

  /**
   * Returns the trimmed Sec-WebSocket-Version value as an int, so " 13" gives 13. An empty or
   * non-numeric value gives -1.
   */
  int readVersion(Handshakedata handshake) {
    String vers = handshake.getFieldValue("Sec-WebSocket-Version");
    if (vers.length() > 0) {
      int v;
      try {
        v = new Integer(vers.trim());
        return v;
      } catch (NumberFormatException e) {
        return -1;
      }
    }
    return -1;
  }

  public Role getRole() {
    return role;
  }

  public void setRole(Role role) {
    this.role = role;
  }

  /**
   * Rejects a negative count with close code 1002, the WebSocket protocol-error code.
   */
  public int checkNonNegative(int i) throws InvalidDataException {
    if (i < 0) {
      throw new InvalidDataException(1002, "Negative count");
    }
    return i;
  }

  public abstract void reset();

  public abstract CloseHandshakeType getCloseHandshakeType();

  public abstract List<Framedata> processInput(ByteBuffer buf) throws InvalidDataException;

  public abstract WebSocketProtocol copy();

  /**
   * role is ignored; the result is the same as createHandshakeBuffers.
   */
  @Deprecated
  public List<ByteBuffer> createHandshakeBuffersLegacy(Handshakedata handshakedata, Role role,
      boolean withcontent) {
    return createHandshakeBuffers(handshakedata, withcontent);
  }

  /**
   * Uses this instance's role to choose between request and response parsing.
   */
  public Handshakedata readHandshake(ByteBuffer buf) throws InvalidHandshakeException {
    return parseHandshake(buf, role);
  }

  public abstract HandshakeBuilder completeHandshake(ClientHandshake handshakedata,
      ServerHandshakeBuilder responsedata) throws InvalidHandshakeException;

  public abstract HandshakeState checkHandshakeResponse(ClientHandshake request,
                                                        ServerHandshake response) throws InvalidHandshakeException;

  public abstract HandshakeState acceptHandshakeRequest(ClientHandshake handshakedata) throws InvalidHandshakeException;

  /**
   * Upgrade must equal "websocket" ignoring case, while Connection only has to contain "upgrade",
   * so "keep-alive, Upgrade" passes. Locale.ENGLISH keeps the lower-casing independent of the
   * default locale.
   */
  protected boolean isWebSocketUpgrade(Handshakedata handshake) {
    return handshake.getFieldValue("Upgrade").equalsIgnoreCase("websocket")
        && handshake.getFieldValue("Connection").toLowerCase(Locale.ENGLISH).contains("upgrade");
  }

  /**
   * Writes a request line for a ClientHandshake, or a "HTTP/1.1 101" status line for a
   * ServerHandshake whatever status that object holds. Each field follows as "name: value", then a
   * blank line, all CR LF terminated and ASCII encoded. Content is appended only when withcontent
   * is true and the content is non-null; any other handshake type throws.
   */
  public List<ByteBuffer> createHandshakeBuffers(Handshakedata handshakedata, boolean withcontent) {
    StringBuilder bui = new StringBuilder(100);
    if (handshakedata instanceof ClientHandshake) {
      bui.append("GET ");
      bui.append(((ClientHandshake) handshakedata).getResourceDescriptor());
      bui.append(" HTTP/1.1");
    }
    else if (handshakedata instanceof ServerHandshake) {
      bui.append("HTTP/1.1 101 ").append(((ServerHandshake) handshakedata).getHttpStatusMessage());
    }
    else {
      throw new IllegalArgumentException("unknown role");
    }
    bui.append("\r\n");
    Iterator<String> it = handshakedata.iterateHttpFields();
    while (it.hasNext()) {
      String fieldname = it.next();
      String fieldvalue = handshakedata.getFieldValue(fieldname);
      bui.append(fieldname).append(": ").append(fieldvalue).append("\r\n");
    }
    bui.append("\r\n");
    byte[] httpheader = Charsetfunctions.asciiBytes(bui.toString());

    byte[] content = withcontent ? handshakedata.getContent() : null;
    ByteBuffer bytebuffer = ByteBuffer
        .allocate((content == null ? 0 : content.length) + httpheader.length);
    bytebuffer.put(httpheader);
    if (content != null) {
      bytebuffer.put(content);
    }
    ((Buffer) bytebuffer).flip();
    return Collections.singletonList(bytebuffer);
  }

  /**
   * role is ignored, and content is always included.
   */
  @Deprecated
  public List<ByteBuffer> createHandshakeBuffersDeprecated(Handshakedata handshakedata, Role role) {
    return createHandshakeWithContent(handshakedata);
  }

  public List<ByteBuffer> createHandshakeWithContent(Handshakedata handshakedata) {
    return createHandshakeBuffers(handshakedata, true);
  }

  public abstract ClientHandshakeBuilder postHandshakeRequest(ClientHandshakeBuilder handshakeBuilder) throws InvalidHandshakeException;

  public abstract List<Framedata> translateRawFrame(ByteBuffer buffer, boolean isClient);

  public abstract ByteBuffer createFrameBuffer(Framedata frame);

  /**
   * Only TEXT or BINARY is accepted. The first call of a message returns a frame of that type and
   * records the opcode; while an opcode is recorded, later calls return a continuation frame
   * whatever opcode they pass. E.g. (TEXT, a, false) gives a text frame, then (BINARY, b, true)
   * gives a continuation frame and clears the state.
   */
  public List<Framedata> createFrames(Opcode opcode, ByteBuffer payload, boolean fin) {
    DataFrame frame;
    if (opcode == Opcode.BINARY || opcode == Opcode.TEXT){
      if (frameOpcode != null){
        frame = new ContinuousFrame();
      }
      else{
        frameOpcode = opcode;
        if (opcode == Opcode.BINARY){
          frame = new BinaryFrame();
        }
        else if (opcode == Opcode.TEXT) {
          frame = new TextFrame();
        }
        else {
          frame = null;
        }
      }
    }
    else {
      throw new IllegalArgumentException("Only Opcode.BINARY or  Opcode.TEXT are allowed");
    }

    frame.setPayload(payload);
    frame.setFin(fin);
    // A frame that fails validation surfaces to the caller as IllegalArgumentException.
    try {
      frame.isValid();
    } catch (InvalidDataException e) {
      throw new IllegalArgumentException(e);
    }
    // A final fragment closes the message, so the next call starts a new one.
    if (fin){
      frameOpcode = null;
    }
    else {
      frameOpcode = opcode;
    }
    return Collections.singletonList(frame);
  }

  public abstract List<Framedata> createFramesFromText(String text, boolean fin);

  public abstract void processFrame(WebSocketImpl webSocketImpl, Framedata frame)
      throws InvalidDataException;

  /**
   * Reports the concrete draft class by its simple name.
   */
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }

}
