/*
 * Stand-in for the page renderer's oracle.cabo.share.util.MultipartFormHandler: reads a multipart/form-data
 * request part by part. The parsing is handed on to JavaMail (javax.mail.internet.MimeMultipart).
 */
package oracle.cabo.share.util;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.mail.MessagingException;
import javax.mail.internet.ContentDisposition;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.servlet.http.HttpServletRequest;

public class MultipartFormHandler
{
  public MultipartFormHandler(HttpServletRequest request)
  {
    _request = request;
  }

  public static boolean isMultipartRequest(HttpServletRequest request)
  {
    String type = request.getContentType();
    return type != null && type.toLowerCase().startsWith("multipart/form-data");
  }

  /** The encoding of parameter values and file names (ISO-8859-1 when not set). */
  public void setCharacterEncoding(String encoding) throws UnsupportedEncodingException
  {
    if (!Charset.isSupported(encoding))
      throw new UnsupportedEncodingException(encoding);
    _encoding = encoding;
  }

  /** The most bytes an uploaded file may have; writeFile fails past it. */
  public void setMaximumAllowedBytes(int maximum)
  {
    _maximumBytes = maximum;
  }

  /** The next part, or null after the last one. */
  public MultipartFormItem getNextPart() throws IOException
  {
    try
    {
      if (_parts == null)
        _parts = new MimeMultipart(new ByteArrayDataSource(_request.getInputStream(), _request.getContentType()));
      if (_next >= _parts.getCount())
        return null;
      return new Item((MimeBodyPart) _parts.getBodyPart(_next++));
    }
    catch (MessagingException e)
    {
      throw new IOException("Not a readable multipart/form-data request: " + e.getMessage(), e);
    }
  }

  private class Item implements MultipartFormItem
  {
    Item(MimeBodyPart part) throws MessagingException
    {
      _part = part;
      String header = part.getHeader("Content-Disposition", null);
      ContentDisposition disposition = (header == null) ? null : new ContentDisposition(header);
      _name = _decode((disposition == null) ? null : disposition.getParameter("name"));
      _filename = _decode((disposition == null) ? null : disposition.getParameter("filename"));
    }

    public String getName()
    {
      return _name;
    }

    public String getFilename()
    {
      return _filename;
    }

    public String getValue()
    {
      try
      {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        _copy(bytes, Long.MAX_VALUE);
        return bytes.toString(_encoding);
      }
      catch (IOException e)
      {
        return null;
      }
    }

    public long writeFile(OutputStream out) throws IOException
    {
      return _copy(out, _maximumBytes);
    }

    private long _copy(OutputStream out, long maximum) throws IOException
    {
      InputStream in;
      try
      {
        in = _part.getInputStream();
      }
      catch (MessagingException e)
      {
        throw new IOException(e.getMessage(), e);
      }
      try
      {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0;)
        {
          if (total + n > maximum)
            throw new EOFException("The file is larger than " + maximum + " bytes");
          out.write(buffer, 0, n);
          total += n;
        }
        return total;
      }
      finally
      {
        in.close();
      }
    }

    /** The header parameters come as ISO-8859-1 bytes; read them in the form's encoding. */
    private String _decode(String value)
    {
      if (value == null)
        return null;
      try
      {
        return new String(value.getBytes("ISO-8859-1"), _encoding);
      }
      catch (UnsupportedEncodingException e)
      {
        return value;
      }
    }

    private final MimeBodyPart _part;
    private final String _name;
    private final String _filename;
  }

  private final HttpServletRequest _request;
  private String _encoding = "ISO-8859-1";
  private long _maximumBytes = Long.MAX_VALUE;
  private MimeMultipart _parts;
  private int _next;
}
