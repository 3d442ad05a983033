// Stand-in for the app's backend: the GraphQL engine plumbing (graphql-java) shared by the four schemas — loads the SDL,
// wires a default fetcher over Map-shaped results (values may be lazy Fn), resolves abstract types by "__typename",
// passes custom scalars through, and turns ApiError into GraphQL errors with the server's error code.
package stub.backend;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.*;
import graphql.schema.*;
import graphql.schema.idl.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CompletableFuture;

final class Engine {
    /** A lazily computed field value; gets the field's arguments through the environment. */
    @FunctionalInterface
    interface Fn { Object get(DataFetchingEnvironment env) throws Exception; }

    /** An error the server reports with one of the codes of the app's ServerErrorCode. */
    static final class ApiError extends RuntimeException {
        final String code; final int status;
        ApiError(String code, String message, int status) { super(message); this.code = code; this.status = status; }
        ApiError(String code) { this(code, code, 400); }
    }

    static Map<String, Object> obj(String typename, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (typename != null) m.put("__typename", typename);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static GraphQL build(String resource) throws Exception {
        String sdl;
        try (InputStream in = Engine.class.getResourceAsStream(resource)) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        TypeDefinitionRegistry reg = new SchemaParser().parse(sdl);
        DataFetcher<Object> fetcher = env -> {
            Object src = env.getSource();
            if (!(src instanceof Map<?, ?> m)) return null;
            String name = env.getFieldDefinition().getName();
            Object v = m.containsKey(env.getParentType() instanceof GraphQLNamedType t ? t.getName() + "." + name : name)
                    ? m.get(((GraphQLNamedType) env.getParentType()).getName() + "." + name) : m.get(name);
            if (v instanceof Fn f) return f.get(env);
            return v;
        };
        TypeResolver byTypename = env -> {
            Object o = env.getObject();
            String n = o instanceof Map<?, ?> m ? (String) m.get("__typename") : null;
            GraphQLObjectType t = n == null ? null : env.getSchema().getObjectType(n);
            if (t == null) {
                // fall back to the first possible object type
                List<GraphQLObjectType> all = env.getSchema().getImplementations(
                        env.getFieldType() instanceof GraphQLInterfaceType i ? i : null);
                if (env.getFieldType() instanceof GraphQLUnionType u)
                    return (GraphQLObjectType) u.getTypes().get(0);
                return all.isEmpty() ? null : all.get(0);
            }
            return t;
        };
        WiringFactory wf = new WiringFactory() {
            public boolean providesScalar(ScalarWiringEnvironment e) { return !ScalarInfo.isGraphqlSpecifiedScalar(e.getScalarTypeDefinition().getName()); }
            public GraphQLScalarType getScalar(ScalarWiringEnvironment e) { return passThrough(e.getScalarTypeDefinition().getName()); }
            public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return byTypename; }
            public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return byTypename; }
            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment e) { return fetcher; }
        };
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(reg, RuntimeWiring.newRuntimeWiring().wiringFactory(wf).build());
        DataFetcherExceptionHandler handler = p -> {
            Throwable ex = p.getException();
            while (ex.getCause() != null && !(ex instanceof ApiError)) ex = ex.getCause();
            GraphqlErrorBuilder<?> b = GraphqlErrorBuilder.newError().path(p.getPath()).location(p.getSourceLocation());
            if (ex instanceof ApiError a) {
                b.message(a.code).extensions(Map.of("code", a.code, "name", a.code, "statusCode", a.status, "detail", a.getMessage()));
            } else {
                b.message("InternalServerError: " + ex).extensions(Map.of("code", "InternalServerError", "statusCode", 500));
            }
            List<GraphQLError> errs = List.of(b.build());
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult().errors(errs).build());
        };
        return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(handler).build();
    }

    static Map<String, Object> run(GraphQL gql, String query, String operationName, Map<String, Object> variables, Map<String, Object> root) {
        ExecutionInput in = ExecutionInput.newExecutionInput().query(query == null ? "" : query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).root(root).build();
        ExecutionResult r = gql.execute(in);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", r.getData());
        if (!r.getErrors().isEmpty()) {
            List<Object> errs = new ArrayList<>();
            for (GraphQLError e : r.getErrors()) errs.add(e.toSpecification());
            out.put("errors", errs);
        }
        return out;
    }

    static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).description("pass-through scalar").coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object v) { return v; }
            @Override public Object parseValue(Object v) { return v; }
            @Override public Object parseLiteral(Object v) { return literal((Value<?>) v); }
        }).build();
    }

    static Object literal(Value<?> v) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().intValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof NullValue) return null;
        if (v instanceof ArrayValue a) { List<Object> l = new ArrayList<>(); for (Value<?> x : a.getValues()) l.add(literal(x)); return l; }
        if (v instanceof ObjectValue o) { Map<String, Object> m = new LinkedHashMap<>(); for (ObjectField f : o.getObjectFields()) m.put(f.getName(), literal(f.getValue())); return m; }
        return null;
    }
}
