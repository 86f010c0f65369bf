/*
 * Stand-in for the page renderer's oracle.cabo.share.util.MultipartFormItem: one part of a
 * multipart/form-data request: a parameter or an uploaded file.
 */
package oracle.cabo.share.util;

import java.io.IOException;
import java.io.OutputStream;

public interface MultipartFormItem
{
  /** The name of the form field. */
  public String getName();

  /** The file name the browser sent for an uploaded file; null for a parameter. */
  public String getFilename();

  /** The value of a parameter. */
  public String getValue();

  /**
   * Writes the uploaded file's bytes.
   * @return the number of bytes written
   * @throws java.io.EOFException when the file is larger than the handler allows
   */
  public long writeFile(OutputStream out) throws IOException;
}
