/*
 * Keeps a named map of string keys to objects and also listens for cache binding events, passing
 * `cacheAdded` and `cacheRemoved` on to every stored value that is itself a
 * `CacheBindingListener`. The binding callbacks only reach values put into the map before the
 * event fires. Setting the system property `enableCompartmentTracing` to "true" prints each get,
 * put and remove, and a dump of the whole map on each binding event, to standard output.
 */
package oracle.sysman.db.adm;

import java.util.HashMap;
import java.util.Iterator;

import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;

import org.apache.log4j.Category;

public class Compartment implements CacheBindingListener
{

    private static Category logger = Category.getInstance("db.adm.compartment"); //$JL-LOGGER$
    private String           name;
    private HashMap          hashMap;


    public Compartment(String name)
    {
        hashMap = new HashMap();
        this.name = name; //$JL-INST_METH$, $JL-R_PARAM_SA$
    }




    /**
     * Returns a value for a key
     */
    public Object get(String key)
    {
        // `Boolean.getBoolean` reads the system property on every call, so tracing can be switched
        // on or off while running. A null result can mean either a missing key or a stored null
        // value, since `HashMap` accepts null values.
        if(Boolean.getBoolean("enableCompartmentTracing"))
        {
            System.out.println("Getting object " + hashMap.get(key) + " with key " + key + " from compartment " + name);
        }
        return hashMap.get(key);
    }



    /**
     * Puts an item in the compartment.  This method silently replaces old items.
     */
    public void put(String key, Object value)
    {
        hashMap.put(key, value);
        if(Boolean.getBoolean("enableCompartmentTracing"))
        {
            System.out.println("Adding key " + key + " with value " + value + " to compartment " + name);
        }
    }


    /**
     * Removes the specified object from the compartment.
     */
    void remove(String key)
    {
        // The value is looked up before removal so the trace can still show what is being dropped.
        if(Boolean.getBoolean("enableCompartmentTracing"))
        {
            System.out.println("Removing object " + hashMap.get(key) + " with key " + key + " from compartment " + name);
        }
        hashMap.remove(key);
    }



    /**
     * This is what is called when this object is added to the CacheManager.
     */
    public void cacheAdded(CacheBindingEvent event)
    {
        // Values are iterated directly, so a listener callback that puts into or removes from this
        // same compartment would make the `HashMap` iterator throw
        // `ConcurrentModificationException`.
        java.util.Iterator objIter = hashMap.values().iterator();
        while(objIter.hasNext())
        {
            Object cachedObj = objIter.next();
            if(cachedObj instanceof CacheBindingListener)
            {
                ((CacheBindingListener) cachedObj).cacheAdded(event);
            }
        }
        // The dump comes after forwarding, so it shows the contents as they are once the listeners
        // have reacted.
        if(Boolean.getBoolean("enableCompartmentTracing"))
        {
            System.out.println("************* CACHE ADD");
            System.out.println(name);
            Iterator keyIter = hashMap.keySet().iterator();
            while(keyIter.hasNext())
            {
                Object currentkey = keyIter.next();
                System.out.println("Key " + currentkey.toString() + " with value " + hashMap.get(currentkey));
            }
        }
    }


    /**
     * This is what is called when this object is removed from the CacheManager.
     */
    public void cacheRemoved(CacheBindingEvent event)
    {
        // Here the dump comes before forwarding, so it shows the contents before any listener
        // reacts to the removal.
        if(Boolean.getBoolean("enableCompartmentTracing"))
        {
            System.out.println("************* CACHE REMOVE");
            System.out.println(name);
            Iterator keyIter = hashMap.keySet().iterator();
            while(keyIter.hasNext())
            {
                Object currentkey = keyIter.next();
                System.out.println("Key " + currentkey.toString() + " with value " + hashMap.get(currentkey));
            }
        }
        java.util.Iterator objIter = hashMap.values().iterator();
        while(objIter.hasNext())
        {
            Object cachedObj = objIter.next();
            if(cachedObj instanceof CacheBindingListener)
            {
                ((CacheBindingListener) cachedObj).cacheRemoved(event);
            }
        }
    }

}
