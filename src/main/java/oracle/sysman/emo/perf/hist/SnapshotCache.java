package oracle.sysman.emo.perf.hist;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshots of an instance (SnapshotDescriptor, oldest first), read once through a loader and
 * kept until invalidated. A cache made from another shares its snapshots.
 */
public class SnapshotCache
{
  /** Reads the snapshots of the instance. */
  public interface Loader
  {
    List load() throws Exception;
  }

  public SnapshotCache(Loader loader)
  {
    m_store = new Store(loader);
  }

  public SnapshotCache(SnapshotCache cache)
  {
    m_store = cache.m_store;
  }

  /** The snapshots, read on first use after an invalidation. */
  public List getSnapshots() throws Exception
  {
    synchronized (m_store)
    {
      if (m_store.m_snapshots == null)
        m_store.m_snapshots = new ArrayList(m_store.m_loader.load());
      return m_store.m_snapshots;
    }
  }

  public void invalidate()
  {
    synchronized (m_store)
    {
      m_store.m_snapshots = null;
    }
  }

  private static class Store
  {
    Store(Loader loader)
    {
      m_loader = loader;
    }

    final Loader m_loader;
    List m_snapshots;
  }

  private final Store m_store;
}
