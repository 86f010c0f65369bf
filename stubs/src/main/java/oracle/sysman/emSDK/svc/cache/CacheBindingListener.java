/*
 * Stand-in for the console framework's cache binding listener: a cached object that is told when
 * the cache manager adds it and when it removes it (removal, replacement or expiry).
 */
package oracle.sysman.emSDK.svc.cache;

import java.util.EventListener;

public interface CacheBindingListener extends EventListener
{
  void cacheAdded(CacheBindingEvent event);

  void cacheRemoved(CacheBindingEvent event);
}
