/*
 * Gives graph traversal the successors of a path by passing the path to MoreFiles.a and returning
 * that result unchanged.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.io.MoreFiles;

import java.nio.file.Path;

public final class PathSuccessorsFunction implements SuccessorsFunction<Path> {

  @Override
  public final Iterable<? extends Path> successors(Path path) {
    return MoreFiles.a(path);
  }
}
