package oracle.sysman.db.util.rec.ftx;

import java.util.HashMap;

import javax.servlet.ServletContext;

import org.apache.log4j.Category;

/**
 * This class keeps named objects cached for the flashback transaction pages.
 */
public class FtxCacheManager
{
    /**
     * Class-wide logger, so debug output of every instance goes to one category.
     */
    private static final Category m_logger = Category.getInstance(FtxCacheManager.class);
    /**
     * Collection of cached objects, keyed by name.
     */
    private static HashMap cachedObjects = null;

    /**
     * Singleton.
     */
    private static FtxCacheManager theInstance = null;


    /**
     * Create the singleton
     *
     */
    private FtxCacheManager()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("Constructor");
        }
    }

    /**
     * Returns the singleton object that is associated with current servlet connext.
     * If none exists, creates one for the current servlet connext.
     *
     * @param context The servlet context.
     * @return The FtxCacheManager singleton.
     */
    public static FtxCacheManager getInstance(final ServletContext context)
    {
        // The instance is stored in a context attribute only on the first call. The returned value
        // is always read back from the given context's attribute, not from the static field.
        if (theInstance == null)
        {
            theInstance = new FtxCacheManager();
            context.setAttribute(FtxCacheManager.class.getName(), theInstance);
        }
        return (FtxCacheManager)context.getAttribute(FtxCacheManager.class.getName());
    }

    /**
     * This method initializes the cache manager.
     *
     * @param context The servlet context.
     *
     * @throws Exception
     */
    public void init(final ServletContext context) throws Exception
    {
        m_logger.debug("init");
    }

    /**
     * Clears and drops the cached objects.
     */
    public void destroy()
    {
        synchronized (FtxCacheManager.class)
        {
            if (cachedObjects != null)
            {
                cachedObjects.clear();
                cachedObjects = null;
            }
        }
    }

    /**
     * Sets a cache object
     * @param name the key value of the obj
     * @param obj the object
     */
    public void setCachedObject(final String name, final Object obj)
    {
        // The map is static, so every instance shares it. It is created lazily, including again
        // after destroy().
        synchronized (FtxCacheManager.class)
        {
            if (cachedObjects == null)
            {
                cachedObjects = new HashMap();
            }
            // A second put with the same name replaces the earlier object.
            cachedObjects.put(name, obj);
        }
    }

    /**
     * return the cached object with a given key
     * @param name the key value
     * @return the obj, or null of not available
     */
    public Object getCachedObject(final String name)
    {
        // Null is returned both for an unknown name and after destroy().
        synchronized (FtxCacheManager.class)
        {
            if (cachedObjects != null)
            {
                return cachedObjects.get(name);
            }
            return null;
        }
    }
}
