package oracle.sysman.db.eusr.net;

/**
 * A source of search events: listeners register with it and are handed the data it adds.
 */
public interface NNFLSearchObjectEventNotifier
{
  public void addNNFLSearchObjectEventListener(NNFLSearchObjectEventListener l);

  public void removeNNFLSearchObjectEventListener(NNFLSearchObjectEventListener l);

  public void addData(Object eventData);
}
