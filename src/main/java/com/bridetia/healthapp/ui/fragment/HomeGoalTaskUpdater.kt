/*
 * Refreshes one goal task row on the home list after its state changes, reading the task again
 * from Realm by primary key. A task that is not completed is swapped in place. A completed one
 * leaves its row and joins the completed section. That section is built one of two ways. When the
 * placeholder check is true, it is a flat header (itemType 2) followed by tasks. Otherwise it is a
 * single group entry (itemType 3) holding the tasks in its own items list.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import androidx.recyclerview.widget.DefaultItemAnimator as ListItemAnimator
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.realm.entity.GoalTask
import util.GoalTaskComparator
import io.realm.kotlin.ext.query

class HomeGoalTaskUpdater(private val fragment: HomeFragment, private val goalTask: GoalTask, private val position: Int) {
        operator fun invoke() {
            (fragment.binding as FragmentHomeBinding).recyclerView.itemAnimator = ListItemAnimator()
            // A null result means the task no longer exists in Realm, so only the empty state is
            // refreshed and the list is left as is.
            val updatedTask = RealmConfigs.getRealm().query<GoalTask>("primary_key == $0", goalTask.primaryKey).find().firstOrNull()
            if (updatedTask == null) {
                fragment.updateEmptyState()
                return
            }
            if (!updatedTask.isCompleted) {
                // 未完成状态变更：仅在任务列表中替换
                fragment.goalTaskAdapter.items.remove(goalTask)
                // Removing and re-inserting at the same index keeps the row where it was; with
                // position 2, the fresh copy lands back at index 2.
                fragment.goalTaskAdapter.items.add(position, updatedTask)
                // The item count is unchanged, so a change notification is enough.
                fragment.goalTaskAdapter.notifyItemChanged(position)
            } else {
                // 完成状态变更：从任务列表移除，添加到或更新已完成分组
                fragment.goalTaskAdapter.removeItem(goalTask)

                // 获取当前已完成分组的所有任务
                val completedItems = fragment.goalTaskAdapter.items
                    .filter { it.isCompleted }

                // Sorted copy of the completed tasks still in the flat list; whether it is empty
                // decides if a header or group must be created.
                val sortedCompletedItems = completedItems.sortedWith(GoalTaskComparator(5))

                // A null result fails the true comparison and falls into the grouped branch.
                if (fragment.isPlaceholderVisible() == true) {
                    // No completed task is listed yet, so the header row goes in before the task.
                    if (sortedCompletedItems.isEmpty()) {
                        // 首次完成任务，创建已完成分组标题
                        val completeTitle = GoalTask().apply {
                            this.itemType = 2
                        }
                        fragment.goalTaskAdapter.addItem(completeTitle)
                    }
                    fragment.goalTaskAdapter.addItem(updatedTask)
                } else {
                    // 查找是否已存在已完成分组（itemType == 3）
                    val existingCompleteGroup = fragment.goalTaskAdapter.items.find { it.itemType == 3 }
                    // Appending is only possible when a group exists and its items list is not
                    // null; otherwise a new group or header is made.
                    val existingItems = existingCompleteGroup?.items

                    if (existingCompleteGroup != null && existingItems != null) {
                        // 已存在已完成分组，直接添加任务
                        existingItems.add(updatedTask)
                    } else {
                        // 不存在已完成分组，创建已完成分组
                        if (sortedCompletedItems.isNotEmpty()) {
                            // Example: A and B are completed in the flat list and C is just done,
                            // so the group holds the sorted A and B followed by C. A and B are
                            // removed from the flat list, and the group is appended.
                            val completeGroup = GoalTask().apply {
                                this.items.addAll(sortedCompletedItems)
                                // 先添加子任务，再添加已完成任务
                                this.items.add(updatedTask)
                                // 从列表中移除所有已完成任务
                                if (sortedCompletedItems.isNotEmpty()) {
                                    sortedCompletedItems.forEach { fragment.goalTaskAdapter.removeItem(it) }
                                }
                                // 最后设置itemType
                                this.itemType = 3
                            }
                            fragment.goalTaskAdapter.addItem(completeGroup)
                        } else {
                            // No completed tasks exist anywhere, so this case falls back to a flat
                            // header followed by the task.
                            val completeGroup = GoalTask().apply {
                                this.itemType = 2
                            }
                            fragment.goalTaskAdapter.addItem(completeGroup)

                            fragment.goalTaskAdapter.addItem(updatedTask)
                        }
                    }
                }
                fragment.updateEmptyState()
            }
        }
    }
