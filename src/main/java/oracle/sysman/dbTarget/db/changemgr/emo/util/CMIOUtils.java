package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stream and hashing helpers of the change manager.
 */
public class CMIOUtils
{
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private CMIOUtils()
    {
    }

    /**
     * The hash key of a definition text (its DDL or diff): the hexadecimal MD5 digest of its UTF-8
     * bytes. Equal texts give equal keys, so two definitions are compared by their keys.
     */
    public static String getEncodedKey(String text) throws NoSuchAlgorithmException
    {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] bytes;
        try
        {
            bytes = (text == null) ? new byte[0] : text.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
        byte[] digest = md.digest(bytes);
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++)
        {
            out[2 * i] = HEX[(digest[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[digest[i] & 0xF];
        }
        return new String(out);
    }

    /**
     * Copies the stream to the output, at most max bytes (all of it when max is negative).
     * @return the number of bytes copied
     */
    public static long pipe(InputStream in, OutputStream out, long max) throws IOException
    {
        byte[] buf = new byte[8192];
        long total = 0;
        while (max < 0 || total < max)
        {
            int want = (max < 0) ? buf.length : (int) Math.min(buf.length, max - total);
            int n = in.read(buf, 0, want);
            if (n < 0)
                break;
            out.write(buf, 0, n);
            total += n;
        }
        out.flush();
        return total;
    }
}
