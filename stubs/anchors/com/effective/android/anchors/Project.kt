// Stand-in for the anchors library's Project, a named group of tasks (not served here).
package com.effective.android.anchors

class Project private constructor(name: String, val tasks: List<Task>) : Task(name) {
    /**
     * Runs the tasks in the order added, whereas the library follows their dependency graph.
     */
    override fun run(name: String) = tasks.forEach { it.run() }

    class Builder(private val projectName: String, private val taskFactory: TaskFactory) {
        private val tasks = mutableListOf<Task>()

        fun add(taskName: String?): Builder {
            tasks += taskFactory.getTask(taskName ?: "")
            return this
        }

        fun build() = Project(projectName, tasks)
    }

    open class TaskFactory(private val taskCreator: TaskCreator) {
        private val cache = mutableMapOf<String, Task>()

        fun getTask(taskName: String) = cache.getOrPut(taskName) { taskCreator.createTask(taskName) }
    }
}
