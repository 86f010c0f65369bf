package oracle.sysman.db.adm.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.charts.codec.GIFEncoder;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;

import org.apache.log4j.Category;

/**
 * Factory that writes pre-rendered images stored in the session cache
 * to the response as GIF.
 */
public class PrerenderedImageFactory implements ImageFactory
{
    /**
     * Returns the basename for the factory.  The factory is used for
     * all images that have a basename of database/util/prerend
     */
    public String getName()
    {
        return "database/util/prerend";
    }
    /**
     * Looks up the cached image named by the "img" property and writes it
     * to the response as GIF.
     *
     * @param context   DynamicImageContext  image context
     * @param props     Properties  properties as defined by the HTML img name
     *
     * @return always null, the image is written directly to the response
     */
    public DynamicImage getImage( DynamicImageContext context, Properties props )
    {
        try
        {
            HttpServletResponse response = context.getHttpServletResponse ();
            HttpServletRequest request = context.getHttpServletRequest();
            ServletContext servletContext = context.getServletContext();
            HttpSession     session = request.getSession();

            String  imgKey = props.getProperty("img");
            CacheManager cm = (CacheManager)
                ServiceUtil.getService( servletContext,
                                        CacheManager.class.getName());

            BufferedImage sourceImage = (BufferedImage) cm.getCachedObject( session, imgKey );
            if ( sourceImage != null )
            {
                OutputStream out = response.getOutputStream();
                GIFEncoder ge = new GIFEncoder( out );
                ge.encode( sourceImage );
            }
        }
        catch ( IOException ioe )
        {
            logStackTrace( ioe );
        }
        return null;
    }
    // Logging stuff
    private static Category logger = Category.getInstance( "em.db.adm.misc" );
    protected static final void logStackTrace(  Throwable ex )
    {
        // some code to print stack trace into string
        StringWriter     stack = new StringWriter( 1000 );
        ex.printStackTrace( new PrintWriter( stack ));
        logger.error( stack.toString());
    }
}
