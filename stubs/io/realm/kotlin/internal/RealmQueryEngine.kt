// Stand-in for Realm Kotlin's query language (realm-core's parser): evaluates the filters our code uses on unmanaged objects.
// Supported: == = != < <= > >= IN BETWEEN {a, b}, AND && OR || NOT !, parentheses, TRUEPREDICATE/FALSEPREDICATE,
// null/nil, true/false, numbers, 'strings', dotted paths, $n arguments.
package io.realm.kotlin.internal

import io.realm.kotlin.types.MutableRealmInt
import io.realm.kotlin.types.RealmInstant

object RealmQueryEngine {
    private class Lexer(val s: String) {
        var i = 0
        fun peek(): String? { skip(); return if (i >= s.length) null else tokenAt(false) }
        fun next(): String { skip(); return tokenAt(true) ?: throw IllegalArgumentException("Unexpected end of query: $s") }
        fun skip() { while (i < s.length && s[i].isWhitespace()) i++ }
        private fun tokenAt(move: Boolean): String? {
            if (i >= s.length) return null
            val c = s[i]
            var j = i
            when {
                s.startsWith("==", i) || s.startsWith("!=", i) || s.startsWith("<=", i) || s.startsWith(">=", i) ||
                    s.startsWith("&&", i) || s.startsWith("||", i) -> j += 2
                c in "=<>(){},!" -> j++
                c == '\'' || c == '"' -> { j++; while (j < s.length && s[j] != c) { if (s[j] == '\\') j++; j++ }; j++ }
                else -> while (j < s.length && (s[j].isLetterOrDigit() || s[j] in "_.$-@")) j++
            }
            if (j == i) throw IllegalArgumentException("Bad query at $i: $s")
            val t = s.substring(i, j)
            if (move) i = j
            return t
        }
    }

    private class Parser(q: String, val args: Array<out Any?>) {
        val lx = Lexer(q)
        fun expr(): (Any) -> Boolean {
            var l = and()
            while (lx.peek()?.let { it == "||" || it.equals("OR", true) } == true) { lx.next(); val a = l; val b = and(); l = { a(it) || b(it) } }
            return l
        }
        fun and(): (Any) -> Boolean {
            var l = unary()
            while (lx.peek()?.let { it == "&&" || it.equals("AND", true) } == true) { lx.next(); val a = l; val b = unary(); l = { a(it) && b(it) } }
            return l
        }
        fun unary(): (Any) -> Boolean {
            val t = lx.peek()
            if (t == "!" || t.equals("NOT", true)) { lx.next(); val e = unary(); return { !e(it) } }
            if (t == "(") { lx.next(); val e = expr(); lx.next(); return e }
            if (t.equals("TRUEPREDICATE", true)) { lx.next(); return { true } }
            if (t.equals("FALSEPREDICATE", true)) { lx.next(); return { false } }
            val left = operand()
            val op = lx.next()
            if (op.equals("BETWEEN", true)) {
                lx.next(); val lo = operand(); lx.next(); val hi = operand(); lx.next()
                return { o -> any(left(o)) { v -> v != null && compare(v, lo(o)) >= 0 && compare(v, hi(o)) <= 0 } }
            }
            val right = operand()
            return when (op.uppercase()) {
                "==", "=" -> { o -> any(left(o)) { equal(it, right(o)) } }
                "!=" -> { o -> !any(left(o)) { equal(it, right(o)) } }
                "<" -> { o -> any(left(o)) { it != null && compare(it, right(o)) < 0 } }
                "<=" -> { o -> any(left(o)) { it != null && compare(it, right(o)) <= 0 } }
                ">" -> { o -> any(left(o)) { it != null && compare(it, right(o)) > 0 } }
                ">=" -> { o -> any(left(o)) { it != null && compare(it, right(o)) >= 0 } }
                "IN" -> { o -> val r = right(o); any(left(o)) { v -> items(r).any { equal(v, it) } } }
                else -> throw IllegalArgumentException("Unsupported operator '$op'")
            }
        }
        fun operand(): (Any) -> Any? {
            val t = lx.next()
            return when {
                t.startsWith("$") -> { val v = args[t.substring(1).toInt()]; { v } }
                t.equals("null", true) || t.equals("nil", true) -> { { null } }
                t.equals("true", true) -> { { true } }
                t.equals("false", true) -> { { false } }
                t.startsWith("'") || t.startsWith("\"") -> { val v = t.substring(1, t.length - 1); { v } }
                t[0].isDigit() || t[0] == '-' -> { val v: Number = if (t.contains('.')) t.toDouble() else t.toLong(); { v } }
                else -> { o -> path(o, t) }
            }
        }
    }

    fun filter(query: String, args: Array<out Any?>): (Any) -> Boolean =
        Parser(query, args).let { p -> p.expr().also { if (p.lx.peek() != null) throw IllegalArgumentException("Bad query: $query") } }

    /** Value of a dotted persisted-name path; through a list it gives the list of values. */
    fun path(o: Any?, path: String): Any? {
        var cur: Any? = o
        for (seg in path.split('.')) {
            cur = when (cur) {
                null -> return null
                is List<*> -> cur.map { e -> e?.let { RealmMeta.of(it.javaClass).prop(seg)?.get?.invoke(it) } }
                else -> (RealmMeta.of(cur.javaClass).prop(seg) ?: throw IllegalArgumentException("No property '$seg' in ${cur.javaClass.simpleName}")).get(cur)
            }
        }
        return cur
    }

    private fun any(v: Any?, test: (Any?) -> Boolean) = if (v is List<*>) v.any(test) else test(v)

    private fun items(v: Any?): List<Any?> = when (v) {
        is Collection<*> -> v.toList()
        is Array<*> -> v.toList()
        is IntArray -> v.toList()
        is LongArray -> v.toList()
        else -> listOf(v)
    }

    private fun norm(v: Any?): Any? = when (v) {
        is MutableRealmInt -> v.get()
        is Byte, is Short, is Int, is Long -> (v as Number).toLong()
        is Float, is Double -> (v as Number).toDouble()
        is Char -> v.toString()
        is Enum<*> -> v.name
        else -> v
    }

    fun equal(a: Any?, b: Any?): Boolean {
        val x = norm(a); val y = norm(b)
        if (x is Number && y is Number) return x.toDouble() == y.toDouble()
        if (x is RealmInstant && y is RealmInstant) return x.compareTo(y) == 0
        return x == y
    }

    @Suppress("UNCHECKED_CAST")
    fun compare(a: Any?, b: Any?): Int {
        val x = norm(a); val y = norm(b)
        if (x == null || y == null) return if (x == null && y == null) 0 else if (x == null) -1 else 1
        if (x is Number && y is Number) return x.toDouble().compareTo(y.toDouble())
        return (x as Comparable<Any>).compareTo(y)
    }
}
