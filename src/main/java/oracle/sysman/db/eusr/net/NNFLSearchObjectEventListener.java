package oracle.sysman.db.eusr.net;

import java.util.EventListener;

/**
 * Receives the entries that an NNFLSearchObject finds, one event each.
 */
public interface NNFLSearchObjectEventListener extends EventListener
{
  public void addData(NNFLSearchObjectEvent e);
}
