package oracle.sysman.db.adm.dist.streams;

/**
 * The page of the transformations (database/dist/streams/transformation, object type
 * TRANSFORMATION): the list of the transformations that the Streams pages link to, and the page of
 * one, as the list's View, Edit, Create, Create Like and Delete open it (StreamsObjectController).
 */
public class TransformationController extends StreamsObjectController
{
  public TransformationController()
  {
    super("TRANSFORMATION", "transformation");
  }
}
