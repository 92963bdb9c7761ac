/*
 * Callback contract with three stages, each receiving a binary stream and allowed to throw
 * IOException.
 */
package app.state2;

import app.io.BinaryStream;

import java.io.IOException;

public interface Listener {
  void onPrepare(BinaryStream stream) throws IOException;

  void onProcess(BinaryStream stream) throws IOException;

  void onFinish(BinaryStream stream) throws IOException;
}
