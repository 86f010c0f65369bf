/*
 * Stand-in for the console framework's dynamic image: the bytes of an image an image factory
 * made, and their content type (GIF unless told).
 */
package oracle.sysman.emSDK.img;

import java.io.ByteArrayOutputStream;

public class DynamicImage
{
  private final byte[] m_bytes;
  private final String m_contentType;

  public DynamicImage(ByteArrayOutputStream bytes)
  {
    this(bytes, "image/gif");
  }

  public DynamicImage(ByteArrayOutputStream bytes, String contentType)
  {
    m_bytes = bytes.toByteArray();
    m_contentType = contentType;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public String getContentType()
  {
    return m_contentType;
  }
}
