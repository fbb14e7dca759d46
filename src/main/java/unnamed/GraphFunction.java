/*
 * Binds a graph and a node so that a Guava Function can later apply one of two static helpers to
 * each input, chosen by kind: 0 for a Network, anything else for a ValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunction implements Function {
   public final Object graph;
   public final int kind;
   public final Object node;

   public GraphFunction(int kind, Object graph, Object node) {
      this.kind = kind;
      this.graph = graph;
      this.node = node;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.kind) {
         case 0:
            // The graph is cast only when apply runs, so a kind that doesn't match the graph's
            // type throws ClassCastException.
            result = ImmutableNetwork.c((Network)this.graph, this.node, input);
            break;
         default:
            result = ImmutableValueGraph.b((ValueGraph)this.graph, this.node, input);
      }

      return result;
   }
}
