package unnamed;

import java.util.List;

public interface PlaylistItems extends Flow3 {
    List getItems();
}
