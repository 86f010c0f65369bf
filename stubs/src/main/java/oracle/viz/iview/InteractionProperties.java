/*
 * Stand-in for the topology viewer's oracle.viz.iview.InteractionProperties: what a node (or a slot of the
 * navigator) does in the image map: its link, its text and its scripts. In the texts, $LABEL$ and $DATAID$
 * stand for the node's label and data id, $PANX$ and $PANY$ for the navigator slot's offset.
 */
package oracle.viz.iview;

public class InteractionProperties
{
  public InteractionProperties()
  {
  }

  public String hRef;
  public String alt;
  public String onClick;
  public String onMouseOver;
  public String onMouseOut;
}
